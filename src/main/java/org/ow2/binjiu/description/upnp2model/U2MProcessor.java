package org.ow2.binjiu.description.upnp2model;

import java.util.HashMap;
import java.util.Map;

import org.ow2.binjiu.description.exception.UnpleasantTypeException;
import org.ow2.binjiu.description.model.Type;

/**
 * Maps the UPnP datatypes onto the types of the model.
 */
public class U2MProcessor {

	private static final Map<String, Type> TYPES = new HashMap<String, Type>();

	static {
		for (String upnpType : new String[] { "ui1", "ui2", "ui4", "i1", "i2", "i4", "int" }) {
			TYPES.put(upnpType, Type.INTEGER);
		}
		for (String upnpType : new String[] { "r4", "r8", "number", "fixed.14.4", "float" }) {
			TYPES.put(upnpType, Type.REAL);
		}
		for (String upnpType : new String[] { "char", "string", "uri", "uuid" }) {
			TYPES.put(upnpType, Type.STRING);
		}
		TYPES.put("boolean", Type.BOOLEAN);
	}

	/**
	 * Returns the model type of a UPnP datatype; dates, times and binary datatypes have none.
	 */
	public static Type getAssociatedType(String upnpDataType) throws UnpleasantTypeException {
		Type type = TYPES.get(upnpDataType);
		if (type == null) {
			throw new UnpleasantTypeException(upnpDataType);
		}
		return type;
	}
}
