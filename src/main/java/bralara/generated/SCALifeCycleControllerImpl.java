/*
 * Keeps a component's lifecycle as an integer and maps the Fractal lifecycle calls onto it.
 * startFc and stopFc only set the state, getFcState reports it, and the coordinator hooks accept
 * every activation without waiting for running calls. The setters and the counter updates lock the
 * instance, but both fields are public, and getFcState reads fcState without the lock.
 */
package bralara.generated;

import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;

/**
 * Lifecycle of a primitive component: its state and the number of calls that it is running, which
 * the interceptors count.
 */
public class SCALifeCycleControllerImpl implements LifeCycleCoordinator, Controller {

    /** 0 means stopped, 1 stopping and 2 started. */
    public int fcState;

    /**
     * Changed only by the two synchronized methods at the end; no method in this class reads it.
     */
    public int fcInvocationCounter;

    public void initFcController(InitializationContext ic) {
    }

    public String getFcState() {
        // Stopping (1) reports as STOPPED, because only 2 maps to STARTED.
        return fcState == 2 ? LifeCycleController.STARTED : LifeCycleController.STOPPED;
    }

    public void startFc() throws IllegalLifeCycleException {
        // The boolean from setFcStarted is dropped, so starting an already started component does
        // not fail.
        setFcStarted();
    }

    public void stopFc() throws IllegalLifeCycleException {
        setFcStopped();
    }

    public synchronized boolean setFcStarted() {
        // For example, from 0 or 1 this returns true, and when the state is already 2 it returns
        // false.
        boolean changed = fcState != 2;
        fcState = 2;
        return changed;
    }

    public synchronized void setFcStopping(LifeCycleCoordinator coordinator) {
        // The coordinator argument is not used; the state just moves to 1.
        fcState = 1;
    }

    public synchronized boolean setFcStopped() {
        boolean changed = fcState != 0;
        fcState = 0;
        return changed;
    }

    public boolean fcActivated(LifeCycleCoordinator component) {
        return true;
    }

    public void fcInactivated(LifeCycleCoordinator component) {
    }

    public synchronized void incrementFcInvocationCounter() {
        fcInvocationCounter++;
    }

    public synchronized void decrementFcInvocationCounter() {
        fcInvocationCounter--;
    }
}
