/*
 * Empty listener with no handlers, so registering it in EventsManager adds no behaviour.
 */
package qc.kitk4t.chocolateapi;

import org.bukkit.event.Listener;

public class Tester implements Listener {

}
