/*
 * Lists the three server actions that CServerAction dispatches on.
 */
package qc.kitk4t.chocolateapi.server;

public enum ServerActions 
{
	STOP,
	RELOAD,
	RESTART;
}
