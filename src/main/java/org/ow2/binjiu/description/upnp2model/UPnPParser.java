/*
 * Builds a model Component from a UPnP device description file. The constructor loads the file
 * into a CyberLink Device, and parse walks its services, then each service's actions, then each
 * action's arguments. Each argument's type comes from U2MProcessor, keyed by its state variable's
 * data type, and its direction decides whether it becomes an input or a return.
 */
package org.ow2.binjiu.description.upnp2model;

import java.io.File;

import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;
import org.cybergarage.upnp.device.InvalidDescriptionException;
import org.ow2.binjiu.description.exception.UnpleasantTypeException;
import org.ow2.binjiu.description.model.Component;
import org.ow2.binjiu.description.resource.Properties;

public class UPnPParser {

	private static final String IN = "IN";
	private static final String OUT = "OUT";

	private Device device;

	public UPnPParser(File descriptionFile) throws InvalidDescriptionException {
		this.device = new Device(descriptionFile);
	}

	/**
	 * Services are added in the device's list order. An UnpleasantTypeException from any single
	 * argument type aborts the whole parse, so no partial component is returned.
	 */
	public Component parse() throws UnpleasantTypeException {
		Component component = new Component(device.getFriendlyName());
		for (Object upnpService : device.getServiceList()) {
			component.addService(parseService((Service) upnpService));
		}
		return component;
	}

	private org.ow2.binjiu.description.model.Service parseService(
			Service upnpService) throws UnpleasantTypeException {
		String serviceType = upnpService.getServiceType();
		org.ow2.binjiu.description.model.Service service = new org.ow2.binjiu.description.model.Service(
				getServiceName(serviceType));

		for (Object upnpAction : upnpService.getActionList()) {
			service.addAction(parseAction((org.cybergarage.upnp.Action) upnpAction));
		}

		return service;
	}

	private org.ow2.binjiu.description.model.Action parseAction(
			org.cybergarage.upnp.Action upnpAction)
			throws UnpleasantTypeException {
		org.ow2.binjiu.description.model.Action action = new org.ow2.binjiu.description.model.Action(
				upnpAction.getName());

		for (Object argument : upnpAction.getArgumentList()) {
			org.cybergarage.upnp.Argument upnpArgument = (org.cybergarage.upnp.Argument) argument;
			// The data type is read from the argument's related state variable, because a UPnP
			// argument does not declare a type of its own.
			String upnpDatatype = upnpArgument.getRelatedStateVariable().getDataType();
			org.ow2.binjiu.description.model.Type modelType = U2MProcessor
					.getAssociatedType(upnpDatatype);
			String direction = upnpArgument.getDirection();

			org.ow2.binjiu.description.model.Variable variable = new org.ow2.binjiu.description.model.Variable(
					upnpArgument.getName(), modelType);

			// Upper-casing lets "in" or "In" match too. An argument whose direction is neither IN
			// nor OUT is left out of the action.
			if (direction.toUpperCase().equals(IN)) {
				action.addArgument(variable);
			} else if (direction.toUpperCase().equals(OUT)) {
				action.addReturn(variable);
			}
		}

		return action;
	}

	/**
	 * The service type must start with Properties.serviceNamePrefix and end with a two-character
	 * suffix. For example, the prefix followed by "SwitchPower:1" yields "SwitchPower". Shorter
	 * strings make substring throw StringIndexOutOfBoundsException.
	 */
	private String getServiceName(String serviceType) {
		// remove the service type prefix
		String firstCut = serviceType.substring(Properties.serviceNamePrefix
				.length());
		// remove the trailing version suffix, e.g. ":1"
		return firstCut.substring(0, firstCut.length() - 2);
	}

}
