/*
 * A ViewModel that only carries a FunTimeDataSource.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.datasource.FunTimeDataSource

class CheckViewModel(val dataSource: FunTimeDataSource) : ViewModel()
