/*
 * Declares an empty class with no fields or methods.
 */
package qc.kitk4t.chocolateapi.server;

public class CServerStats 
{
}
