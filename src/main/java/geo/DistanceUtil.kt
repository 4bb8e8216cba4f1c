/*
 * Turns two LatLng points into metres through Location.distanceBetween, which writes its answer
 * into the first slot of a one-element array that is then returned.
 */
package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Distance on the earth's surface between two map points.
 */
object DistanceUtil {

    /**
     * Distance from [from] to [to] in metres.
     */
    fun distanceBetween(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }
}
