/*
 * Keeps a contact row's binding so the adapter can fill its views.
 */
package app.wallet2

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChooseContactRowBinding

class ContactViewHolder(val binding: ChooseContactRowBinding) : RecyclerView.ViewHolder(binding.root)
