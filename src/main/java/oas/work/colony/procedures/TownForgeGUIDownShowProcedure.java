/*
 * Returns true unconditionally; no state or argument affects the result.
 */
package oas.work.colony.procedures;

public class TownForgeGUIDownShowProcedure {
    public static boolean execute() {
        return true;
    }
}
