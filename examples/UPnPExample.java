import java.util.HashMap;

import org.cybergarage.upnp.UPnP;
import org.cybergarage.util.Debug;
import org.ow2.binjiu.description.model.Action;
import org.ow2.binjiu.description.model.Component;
import org.ow2.binjiu.description.model.Service;
import org.ow2.binjiu.description.model.Variable;
import org.ow2.binjiu.description.upnp2model.UPnPParser;
import org.ow2.binjiu.runtime.controlpoint.GenericCyberlinkControlPointWrapper;

import upnp.CalculatorDevice;

/**
 * Starts the stand-in Calculator device, prints the model that UPnPParser builds from its
 * description, calls two of its actions through a control point, and makes one call that no
 * device answers. Run it inside the loopback-only namespace (see README).
 */
public class UPnPExample {

    public static void main(String[] args) throws Exception {
        UPnP.setEnable(UPnP.USE_LOOPBACK_ADDR);
        UPnP.setEnable(UPnP.USE_ONLY_IPV4_ADDR);
        Debug.getDebug().setOut(System.err);
        CalculatorDevice device = new CalculatorDevice();
        device.start();

        Component component = new UPnPParser(CalculatorDevice.DESCRIPTION).parse();
        System.out.println("component " + component.getName());
        for (Service service : component.getList()) {
            System.out.println("  service " + service.getName());
            for (Action action : service.getList()) {
                System.out.println("    action " + action.getName());
                for (Variable argument : action.getArguments()) {
                    System.out.println("      argument " + argument.getName() + " : " + argument.getType());
                }
                for (Variable value : action.getReturns()) {
                    System.out.println("      return " + value.getName() + " : " + value.getType());
                }
            }
        }

        GenericCyberlinkControlPointWrapper controlPoint = new GenericCyberlinkControlPointWrapper("Calculator");
        controlPoint.start();
        // SSDP answers a search after a random delay of up to a few seconds
        for (int i = 0; i < 100 && !controlPoint.isConnected(); i++) {
            Thread.sleep(100);
        }
        HashMap<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("A", 1234);
        arguments.put("B", 4321);
        System.out.println("Add(1234, 4321) = " + controlPoint.performCall("Add", arguments));
        arguments = new HashMap<String, Object>();
        arguments.put("Text", "loopback only");
        System.out.println("Reverse(\"loopback only\") = " + controlPoint.performCall("Reverse", arguments));

        GenericCyberlinkControlPointWrapper nobody = new GenericCyberlinkControlPointWrapper("Toaster");
        nobody.start();
        try {
            nobody.performCall("Toast", null);
        } catch (Exception e) {
            System.out.println("refused: " + e);
        }
        System.exit(0);
    }
}
