/*
 * Returns true unconditionally, independent of any state or input.
 */
package oas.work.colony.procedures;

public class TownForgeGUIUPShowProcedure {
    public static boolean execute() {
        return true;
    }
}
