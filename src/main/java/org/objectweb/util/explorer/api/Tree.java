/*
 * Declares the operations on an explorer tree: adding, removing and renaming entries, reading the
 * initial context size, selecting by path, refreshing, clearing, closing, and two duplicate forms
 * that return a Fractal component.
 */
package org.objectweb.util.explorer.api;

import org.objectweb.fractal.api.Component;

/**
 * The tree of an explorer: its entries, their selection and their names.
 */
public interface Tree {

    void addEntry(Object arg0, Object arg1);

    void addEntry(Object arg0, Object arg1, int arg2);

    void removeEntry(Object arg0);

    void renameInitialEntry(Object arg0, Object arg1);

    void renameSelectedNode(Object arg0, Object arg1);

    int getInitialContextSize();

    Entry getSelectedEntry();

    void selectPath(String arg0);

    void refreshAll();

    void clear();

    void close();

    Component duplicate();

    Component duplicate(boolean arg0);
}
