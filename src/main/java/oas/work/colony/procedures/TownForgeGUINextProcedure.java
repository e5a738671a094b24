/*
 * Advances FolderNavigator one folder, wrapping from last to first.
 */
package oas.work.colony.procedures;

import oas.work.colony.utils.FolderNavigator;

public class TownForgeGUINextProcedure {
    public static void execute() {
        FolderNavigator.next();
    }
}
