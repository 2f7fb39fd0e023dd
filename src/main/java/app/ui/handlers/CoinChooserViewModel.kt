/*
 * Holds LiveData state for a coin chooser: an item list that starts empty, a loading flag that
 * starts false, and the selected symbol and name.
 */
package app.ui.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.changenow.nowtracker.data.model.norvero.BaseNorveRoItem

class CoinChooserViewModel : ViewModel() {
    val norveRoItems: MutableLiveData<List<BaseNorveRoItem>> = MutableLiveData(mutableListOf())
    val loading = MutableLiveData(false)
    val selectedSymbol = MutableLiveData<String>()
    val selectedName = MutableLiveData<String>()
}
