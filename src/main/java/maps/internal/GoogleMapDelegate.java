package maps.internal;

import android.os.IInterface;

/**
 * The map delegate handed to OnMapReadyCallback; this layer calls none of its methods.
 */
public interface GoogleMapDelegate extends IInterface {
}
