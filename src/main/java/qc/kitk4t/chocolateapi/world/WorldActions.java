/*
 * Lists four world actions: copy, delete, unload and save.
 */
package qc.kitk4t.chocolateapi.world;

public enum WorldActions 
{
	COPY,
	DELETE,
	UNLOAD,
	SAVE;
}
