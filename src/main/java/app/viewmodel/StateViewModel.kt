/*
 * A ViewModel that only carries an AboutDataSource.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.datasource.AboutDataSource

class StateViewModel(val dataSource: AboutDataSource) : ViewModel()
