/*
 * Plain RecyclerView holder; SettingsAdapter binds items directly to its itemView.
 */
package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view)
