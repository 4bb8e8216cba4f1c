/*
 * Binding adapters that attach an adapter or an item decoration to a RecyclerView, ignoring null
 * values.
 */
package app.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("rv_adapter")
    fun <T : RecyclerView.ViewHolder, A : RecyclerView.Adapter<T>> bindRvAdapter(
        rv: RecyclerView,
        data: A?
    ) {
        data?.let {
            rv.adapter = it
        }
    }

    @JvmStatic
    @BindingAdapter("rv_item_decoration")
    fun bindRvItemDecoration(rv: RecyclerView, data: RecyclerView.ItemDecoration?) {
        // addItemDecoration appends, so each non-null binding adds another decoration.
        data?.let {
            rv.addItemDecoration(it)
        }
    }
}
