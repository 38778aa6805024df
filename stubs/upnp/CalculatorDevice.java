package upnp;

import java.io.File;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.control.ActionListener;
import org.cybergarage.upnp.device.InvalidDescriptionException;

/**
 * Stand-in for a UPnP device: a CyberLink device loaded from upnp/calculator/description.xml and
 * its service description, that computes the outputs of its actions from their inputs. Add sums
 * A and B into Sum; Reverse writes Text backwards into Reversed.
 */
public class CalculatorDevice extends Device implements ActionListener {

    public static final File DESCRIPTION = new File("stubs/upnp/calculator/description.xml");

    public CalculatorDevice() throws InvalidDescriptionException {
        super(DESCRIPTION);
        setActionListener(this);
    }

    public boolean actionControlReceived(Action action) {
        if (action.getName().equals("Add")) {
            action.setArgumentValue("Sum",
                    action.getArgumentIntegerValue("A") + action.getArgumentIntegerValue("B"));
            return true;
        }
        if (action.getName().equals("Reverse")) {
            action.setArgumentValue("Reversed",
                    new StringBuilder(action.getArgumentValue("Text")).reverse().toString());
            return true;
        }
        return false;
    }
}
