package app.lock.adapter

import android.widget.Filter
import app.model.AppInfo
import java.util.Locale

class AdapterFilter(val adapter: AppsAdapter) : Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val queryString = charSequence.toString()
        val filterResults = FilterResults()
        // An empty query returns adapter.allApps itself, not a copy, so the filtered list then
        // shares that list. This runs on a worker thread, so the list shown is left alone until
        // publishResults.
        filterResults.values =
            if (queryString.isEmpty()) adapter.allApps else ArrayList<AppInfo>().apply {
                for (appInfo in adapter.allApps) {
                    // Case-insensitive substring match on the app name: a query of "cam" keeps
                    // "Camera". Both sides are lowercased by the same rules.
                    if (appInfo.appName.lowercase(Locale.ROOT).contains(queryString.lowercase(Locale.ROOT)))
                        add(appInfo)
                }
            }
        return filterResults
    }

    override fun publishResults(
        constraint: CharSequence?,
        filterResults: FilterResults
    ) {
        // The result replaces the list shown, and the whole list is redrawn.
        adapter.filteredApps = filterResults.values as List<AppInfo>
        adapter.notifyDataSetChanged()
    }

}
