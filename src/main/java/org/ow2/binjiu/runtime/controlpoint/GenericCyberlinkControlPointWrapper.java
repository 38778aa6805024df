package org.ow2.binjiu.runtime.controlpoint;

import java.util.HashMap;
import java.util.Map;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.Argument;
import org.cybergarage.upnp.ArgumentList;
import org.cybergarage.upnp.Device;
import org.ow2.binjiu.description.exception.UnknownElementException;
import org.ow2.binjiu.description.exception.UnpleasantTypeException;
import org.ow2.binjiu.runtime.controlpoint.exception.UPnPDeviceUnreachableException;

/**
 * Generic CyberlinkControlPoint object to call device actions
 * 
 */
public class GenericCyberlinkControlPointWrapper extends AbstractCyberlinkControlPointWrapper {
	/**
	 * Holds the full device type URN, which is the lookup key for every getDevice call; it is set
	 * once in the constructor.
	 */
	private String deviceType;
	
	public String getDeviceType() {
		return deviceType;
	}
	
	/**
	 * construct a Generic CyberlinkControlPoint wrapper
	 */
	public GenericCyberlinkControlPointWrapper(final String deviceName) {
		super();
		// This runs after super(), which has already started a device search, so the type is not
		// yet set while that search begins.
		deviceType = getTypeFromName(deviceName); 
	}
	
	/**
	 * True only when a device of this type is currently known to the control point.
	 */
	public boolean isConnected() {
	    Device device = getDevice(deviceType);
	    if (device == null) {
	        return false;
	    } else {
	        return true;
	    }
	}
	
	/**
	 * {@inheritDoc}
	 * @throws UPnPDeviceUnreachableException 
	 * @throws UnpleasantTypeException 
	 * @throws UnknownElementException 
	 */
	@SuppressWarnings("all")
    public Object performCall(
            final String actionName, final HashMap<String, Object> arguments) 
        throws UPnPDeviceUnreachableException, UnpleasantTypeException, UnknownElementException {
	    Device device = getDevice(deviceType);
	    if (device == null) {
	        try {
	            // If the device is not yet known, this waits 4 seconds once so search responses
	            // can arrive, then looks again; it blocks the calling thread.
	            Thread.sleep(4000);
	        } catch (InterruptedException e) {
	            e.printStackTrace();
	        }
	        device = getDevice(deviceType);
	    }
	    if (device == null) {
	        throw new UPnPDeviceUnreachableException(deviceType);
	    }
		// An action name the device does not offer yields null here and ends the call.
		Action action = device.getAction(actionName);
		if (action == null) {
		    throw new UnknownElementException(deviceType, actionName);
		}
		// An unsupported value type ends the call before the action is posted.
		action = fillInputArgument(action, arguments);
		// A failed post is reported as unreachable, with a fixed message rather than the device
		// type.
		if (action.postControlAction()) {
		    return getOutputArgument(action);
		} else {
			throw new UPnPDeviceUnreachableException("your correspondant seems unreachable, try to call later plz.");
		}
	}

	/**
	 * 
	 * @param action
	 * @param argList
	 * @return
	 * @throws UnpleasantTypeException 
	 */
	@SuppressWarnings("all")
	private Action fillInputArgument(final Action action, final HashMap<String, Object> argList) throws UnpleasantTypeException {
	    if (argList == null) {
	        return action;
	    }
		for (Map.Entry<String, Object> entry : argList.entrySet()) {
			// A boxed value's class is never int.class, so only Integer matches; a null value
			// throws NullPointerException.
			if (entry.getValue().getClass().equals(int.class) || entry.getValue().getClass().equals(Integer.class)) {
				action.setArgumentValue(entry.getKey(), (Integer) entry.getValue());
			} else if (entry.getValue().getClass().equals(String.class)) {
			    action.setArgumentValue(entry.getKey(), (String) entry.getValue());
			} else {
				throw new UnpleasantTypeException(entry.getValue().getClass().getName());
			}
		}
		return action;
	}

	/**
	 * return the value of the first output argument, converted to its type.
	 * 
	 * @param action : the related action that contains the argument
	 * @return The value of that argument, or null if the action has no output argument
	 * @throws UnpleasantTypeException 
	 */
    @SuppressWarnings("all")
    private Object getOutputArgument(final Action action) throws UnpleasantTypeException {
	    Class<?> retType = null;
	    Argument arg = null;
	    String type = null;
	    ArgumentList list = action.getOutputArgumentList();
	    if (list.size() == 0) {
	        return null;
	    } else {
	        // Only the first output argument is returned; any others are ignored.
	        arg = list.getArgument(0);
	        type = arg.getRelatedStateVariable().getDataType();
	        if (type.equals("integer") || type.equals("ui4") || type.equals("i4") || type.equals("int")) {
	            retType = int.class;
	        } else if (type.equals("string")) {
	            retType = String.class;
	        }
	    }
	    if (retType == null) {
	        throw new UnpleasantTypeException(type);
	    }
	    
        if (retType.equals(int.class)) {
            return arg.getIntegerValue();
        } else if (retType.equals(String.class)) {
            return arg.getValue();
        } else {
            throw new UnpleasantTypeException(retType.getName());
        }
    }

	@Override
	public boolean start() {
		return super.start();
	}

	/**
	 * return a complete UPnP device type from the only device Name the has to provide
	 * because of upnp protocol.
	 * @param deviceName : the name of the UPnP device
	 * @return The complete device type string.
	 */
	private String getTypeFromName(final String deviceName) {
		// For example, "BinaryLight" becomes "urn:schemas-upnp-org:device:BinaryLight:1", always
		// at version 1.
		return "urn:schemas-upnp-org:device:" + deviceName + ":1";
	}
}
