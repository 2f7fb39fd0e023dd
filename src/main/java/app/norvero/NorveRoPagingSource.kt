/*
 * Feeds a paged list with ten empty placeholder items on the initial load. The methods for later
 * and earlier pages do nothing, so the list stays at those ten.
 */
package app.norvero

import androidx.paging.PageKeyedDataSource
import io.changenow.nowtracker.data.model.norvero.NorveroItemBindable
import io.changenow.nowtracker.data.model.norvero.EmptyNorveRoItem

class NorveRoPagingSource: PageKeyedDataSource<Int, NorveroItemBindable>() {
    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, NorveroItemBindable>) {
        // This overload takes the data, then 0 as the previous-page key and 10 as the next-page
        // key.
        callback.onResult(arrayListOf(
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
            EmptyNorveRoItem(),
        ),0, 10)
    }

    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, NorveroItemBindable>) {
    }

    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, NorveroItemBindable>) {
    }
}
