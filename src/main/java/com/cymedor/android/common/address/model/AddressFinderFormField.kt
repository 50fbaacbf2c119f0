/*
 * Holds one address form field for display, built from a Field by copying its type, limits, hint,
 * name and options.
 */
package com.cymedor.android.common.address.model

data class AddressFinderFormField(
    val dataType: DataType,
    val optionsDropDown: List<String> = emptyList(),
    val optionsItems: List<Option>? = null,
    val value: String? = null,
    val maximumLength: Int = 0,
    val selectedIndex: Int = -1,
    val required: Boolean = false,
    val hint: String? = null,
    val name: String
) {
    /**
     * Leaves value null and selectedIndex at -1, so nothing starts selected; null options give an
     * empty drop-down list.
     */
    constructor(irField: Field) :
        this(
            dataType = irField.dataType,
            optionsDropDown = irField.options?.map { it.name } ?: emptyList(),
            optionsItems = irField.options,
            maximumLength = irField.maximumLength, required = irField.required,
            hint = irField.hint, name = irField.name
        )
}
