package app.ui.holder

import android.view.View
import com.xwray.groupie.ViewHolder

/**
 * A list row holder that exposes its row view as containerView.
 */
class ContainerViewHolder(val containerView: View) : ViewHolder(containerView)
