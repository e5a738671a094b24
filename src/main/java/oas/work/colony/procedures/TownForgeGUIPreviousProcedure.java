/*
 * Moves FolderNavigator back one folder, wrapping from first to last.
 */
package oas.work.colony.procedures;

import oas.work.colony.utils.FolderNavigator;

public class TownForgeGUIPreviousProcedure {
    public static void execute() {
        FolderNavigator.previous();
    }
}
