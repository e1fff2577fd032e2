package ch.e2e.bridge.server;

import ch.e2e.bridge.server.dataitem.RecordItem;
import ch.e2e.bridge.server.session.Session;

import java.util.ArrayList;

/**
 * Stand-in for the host server's add-on type: the host initializes it, then executes it on a
 * request record.
 */
public abstract class JavaAddOn
{
	private final String name;

	public JavaAddOn(String name)
	{
		this.name = name;
	}

	public abstract boolean execute(RecordItem in, RecordItem out, Session session) throws Exception;

	protected abstract void initialize(String pathToModel, Request request, ArrayList<String> initializeErrors);
}
