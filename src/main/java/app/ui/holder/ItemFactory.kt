package app.ui.holder

import android.view.View
import com.xwray.groupie.Item

/**
 * A list row whose subclasses bind through a ContainerViewHolder and name their layout by getLayoutId.
 */
abstract class ItemFactory : Item<ContainerViewHolder>() {
    abstract fun getLayoutId(): Int

    override fun getLayout() = getLayoutId()

    override fun createViewHolder(itemView: View) = ContainerViewHolder(itemView)
}
