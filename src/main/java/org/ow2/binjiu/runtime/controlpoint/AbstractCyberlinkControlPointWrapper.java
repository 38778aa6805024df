package org.ow2.binjiu.runtime.controlpoint;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.device.NotifyListener;
import org.cybergarage.upnp.device.SearchResponseListener;
import org.cybergarage.upnp.event.EventListener;
import org.cybergarage.upnp.ssdp.SSDPPacket;

/**
 * 
 * AbstractCyberlinkControlPoint is simple UPnP Control Point
 */
public abstract class AbstractCyberlinkControlPointWrapper extends ControlPoint implements NotifyListener,
        EventListener, SearchResponseListener {
    /**
     * registers itself as listener and starts a device search.
     */
    public AbstractCyberlinkControlPointWrapper() {

        // Set the notify listener
        addNotifyListener(this);

        // Set the search response listener
        addSearchResponseListener(this);

        // Set the event listener
        addEventListener(this);

        // Device search
        search();

    }

    /**
     * {@inheritDoc}
     */
    public void deviceNotifyReceived(SSDPPacket ssdpPacket) {

    }

    /**
     * {@inheritDoc}
     */
    public void eventNotifyReceived(String uuid, long seq, String varName, String value) {

    }

    /**
     * {@inheritDoc}
     */
    public void deviceSearchResponseReceived(SSDPPacket ssdpPacket) {

    }

}
