/*
 * Starts one CalculatorDevice and one control point that looks for a device named Calculator, both
 * on loopback IPv4. Both are held in static fields, shared by all tests and stopped once at the
 * end. Each test calls actions through performCall, using arguments built by a name/value helper,
 * and checks either the typed result or the exception raised.
 */
package org.ow2.binjiu.runtime.controlpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;

import org.cybergarage.upnp.UPnP;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.ow2.binjiu.description.exception.UnpleasantTypeException;
import org.ow2.binjiu.runtime.controlpoint.exception.UPnPDeviceUnreachableException;

import upnp.CalculatorDevice;

/** Runs in the loopback-only namespace that the surefire configuration makes. */
public class GenericCyberlinkControlPointWrapperTest {

    private static CalculatorDevice device;
    private static GenericCyberlinkControlPointWrapper controlPoint;

    @BeforeClass
    public static void startDeviceAndControlPoint() throws Exception {
        UPnP.setEnable(UPnP.USE_LOOPBACK_ADDR);
        UPnP.setEnable(UPnP.USE_ONLY_IPV4_ADDR);
        device = new CalculatorDevice();
        device.start();
        controlPoint = new GenericCyberlinkControlPointWrapper("Calculator");
        controlPoint.start();
        // SSDP answers a search after a random delay of up to a few seconds
        for (int i = 0; i < 100 && !controlPoint.isConnected(); i++) {
            // Polls at most 100 times, 100 ms apart, so setup waits about ten seconds at most; if
            // the device is still not found, setup goes on without failing here.
            Thread.sleep(100);
        }
    }

    @AfterClass
    public static void stop() {
        controlPoint.stop();
        device.stop();
    }

    /**
     * Takes names and values in alternation, so arguments("A", 25, "B", 43) gives {A=25, B=43}; an
     * odd count throws ArrayIndexOutOfBoundsException, and a repeated name keeps its last value.
     */
    private static HashMap<String, Object> arguments(Object... pairs) {
        HashMap<String, Object> arguments = new HashMap<String, Object>();
        for (int i = 0; i < pairs.length; i += 2) {
            arguments.put((String) pairs[i], pairs[i + 1]);
        }
        return arguments;
    }

    @Test
    public void callsActionsAndReturnsTheirTypedResult() throws Exception {
        // The expected values are boxed Integers, so these pass only if the result comes back as
        // an Integer and not as text: 25 + 43 = 68 and 25 + (-43) = -18.
        assertEquals(68, controlPoint.performCall("Add", arguments("A", 25, "B", 43)));
        assertEquals(-18, controlPoint.performCall("Add", arguments("A", 25, "B", -43)));
        assertEquals("cba", controlPoint.performCall("Reverse", arguments("Text", "abc")));
    }

    @Test
    public void refusesAnArgumentOfAnUnsupportedType() throws Exception {
        try {
            // A Double argument is refused with UnpleasantTypeException, and the message names its
            // class.
            controlPoint.performCall("Add", arguments("A", 2.5, "B", 1));
            fail();
        } catch (UnpleasantTypeException e) {
            assertEquals("Type java.lang.Double is not supported", e.getMessage());
        }
    }

    @Test
    public void reportsADeviceThatIsNotFound() throws Exception {
        GenericCyberlinkControlPointWrapper other = new GenericCyberlinkControlPointWrapper("Toaster");
        other.start();
        try {
            // No Toaster device answers, so the call fails; the message is the device type URN
            // formed from the name.
            other.performCall("Toast", null);
            fail();
        } catch (UPnPDeviceUnreachableException e) {
            assertEquals("urn:schemas-upnp-org:device:Toaster:1", e.getMessage());
        } finally {
            // Stops this extra control point whether or not the call failed as expected.
            other.stop();
        }
    }
}
