package app.lock.adapter

import android.widget.Filter
import app.model.AppInfo
import java.util.Locale

class AppFilter(val adapter: LockedAppsAdapter) : Filter() {
    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val string = charSequence.toString()
        val filterResults = FilterResults()
        val arrayList: ArrayList<AppInfo>
        // An empty query shows every app by reusing adapter.allApps rather than copying it.
        if (string.isEmpty()) {
            arrayList = adapter.allApps
        } else {
            arrayList = ArrayList<AppInfo>()
            for (next in adapter.allApps) {
                // Case-insensitive substring match on the app name: a query of "CAM" keeps
                // "Camera". Both sides are lowercased by the same rules.
                if (next.appName.lowercase(Locale.ROOT).contains(
                        string.lowercase(
                            Locale.ROOT
                        )
                    )
                ) {
                    arrayList.add(next)
                }
            }
        }
        // This runs on a worker thread, so the list shown is left alone until publishResults.
        filterResults.values = arrayList
        return filterResults
    }
    override fun publishResults(
        charSequence: CharSequence?,
        filterResults: FilterResults
    ) {
        // The result replaces the list shown, and the whole list is redrawn.
        adapter.filteredApps = filterResults.values as List<AppInfo>
        adapter.notifyDataSetChanged()
    }
}
