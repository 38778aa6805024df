/*
 * Checks three things: that UPnPParser turns CalculatorDevice.DESCRIPTION into the Component,
 * Service, Action and Variable model, that U2MProcessor maps UPnP datatypes to model types or
 * rejects them, and that each Service keeps its own ordered action list.
 */
package org.ow2.binjiu.description.upnp2model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.ow2.binjiu.description.exception.UnpleasantTypeException;
import org.ow2.binjiu.description.model.Action;
import org.ow2.binjiu.description.model.Component;
import org.ow2.binjiu.description.model.Service;
import org.ow2.binjiu.description.model.Type;
import org.ow2.binjiu.description.model.Variable;

import upnp.CalculatorDevice;

public class UPnPParserTest {

    @Test
    public void parsesTheDescriptionIntoTheModel() throws Exception {
        // The description gives one service whose actions come in document order. Add takes A and
        // B and returns the integer Sum. The second action takes one string argument and returns
        // Reversed.
        Component component = new UPnPParser(CalculatorDevice.DESCRIPTION).parse();
        assertEquals("Calculator", component.getName());
        assertEquals(1, component.getList().size());
        Service service = component.getList().get(0);
        // cut from urn:schemas-upnp-org:service:Calculator:1
        assertEquals("Calculator", service.getName());
        Action add = service.getList().get(0);
        assertEquals("Add", add.getName());
        assertEquals("A", add.getArguments().get(0).getName());
        assertEquals("B", add.getArguments().get(1).getName());
        assertEquals(2, add.getArguments().size());
        Variable sum = add.getReturns().get(0);
        assertEquals("Sum", sum.getName());
        assertSame(Type.INTEGER, sum.getType());
        Action reverse = service.getList().get(1);
        assertEquals(1, reverse.getArguments().size());
        assertSame(Type.STRING, reverse.getArguments().get(0).getType());
        assertEquals("Reversed", reverse.getReturns().get(0).getName());
    }

    @Test
    public void mapsDatatypesAndRefusesUnpleasantOnes() throws Exception {
        // i4, r8, boolean and uuid map to INTEGER, REAL, BOOLEAN and STRING. dateTime is refused
        // with an UnpleasantTypeException that names the type.
        assertSame(Type.INTEGER, U2MProcessor.getAssociatedType("i4"));
        assertSame(Type.REAL, U2MProcessor.getAssociatedType("r8"));
        assertSame(Type.BOOLEAN, U2MProcessor.getAssociatedType("boolean"));
        assertSame(Type.STRING, U2MProcessor.getAssociatedType("uuid"));
        try {
            U2MProcessor.getAssociatedType("dateTime");
            fail();
        } catch (UnpleasantTypeException e) {
            assertEquals("Type dateTime is not supported", e.getMessage());
        }
    }

    @Test
    public void containersKeepTheirOwnLiveListInOrder() {
        Service first = new Service("First");
        Service second = new Service("Second");
        // Both same-named actions are kept. Removing one through getList changes the service
        // itself, leaving one, while the second service's list stays empty.
        first.addAction(new Action("Same"));
        first.addAction(new Action("Same"));
        first.getList().remove(0);
        assertEquals(1, first.getList().size());
        assertEquals(0, second.getList().size());
    }
}
