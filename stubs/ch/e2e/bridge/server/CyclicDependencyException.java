package ch.e2e.bridge.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host server's error for an object graph that loops back; it names every class
 * on the path.
 */
public class CyclicDependencyException extends RuntimeException
{
	private final List<Class> classes = new ArrayList<>();

	public CyclicDependencyException(Class originalClass)
	{
		classes.add(originalClass);
	}

	public void setClassAnd(Class originalClass)
	{
		classes.add(originalClass);
	}

	@Override
	public String getMessage()
	{
		return "Cyclic dependency through " + classes;
	}
}
