package cn.callerio.flowervideo.start;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of android.net.InetAddresses: as on a device, only a literal address is
 * numeric. Robolectric's resolves names (localhost passes), which sends the OSS SDK down its
 * bare-IP path with a null Host header. Registered in src/test/resources/robolectric.properties.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+|.*:.*");
    }
}
