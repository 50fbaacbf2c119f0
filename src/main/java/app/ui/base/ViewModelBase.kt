/*
 * Open activity base that ties a BaseViewModel type to BaseInjectableActivity.
 */
package app.ui.base

import app.core.BaseInjectableActivity
import app.viewmodel.BaseViewModel

open class ViewModelBase<T : BaseViewModel> : BaseInjectableActivity<T>()
