package org.objectweb.util.explorer.parser.api;

/**
 * Reads the property files that configure an explorer.
 */
public interface ParserConfiguration {

	void addPropertyFile(String fileName);

	void parse();
}
