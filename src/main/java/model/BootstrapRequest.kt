package model

import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STServer
import org.jsoup.select.Elements
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * What ApiBootstrap is asked to load: type is the server type setting ("premium" or "public").
 */
class BootstrapRequest(val type: String) {

    /**
     * Turns <server> elements into STServers, nearest to the provider's position first; without a
     * known position they keep the order of the list.
     */
    fun toServers(elements: Elements, provider: STProvider?): ArrayList<STServer> {
        val servers = ArrayList<STServer>()
        for (e in elements) {
            servers.add(
                STServer(
                    e.attr("id"), e.attr("url"), e.attr("host"), e.attr("name"),
                    e.attr("country"), e.attr("sponsor"), e.attr("lat"), e.attr("lon")
                )
            )
        }
        val lat = provider?.lat?.toDoubleOrNull() ?: return servers
        val lon = provider.lon.toDoubleOrNull() ?: return servers
        servers.sortBy { distanceKm(lat, lon, it.lat.toDoubleOrNull(), it.lon.toDoubleOrNull()) }
        return servers
    }

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double?, lon2: Double?): Double {
        if (lat2 == null || lon2 == null) return Double.MAX_VALUE
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }
}
