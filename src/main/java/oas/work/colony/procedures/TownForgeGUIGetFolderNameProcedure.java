/*
 * Returns FolderNavigator's current folder name, or "No Folder" when no valid selection exists.
 */
package oas.work.colony.procedures;

import oas.work.colony.utils.FolderNavigator;

public class TownForgeGUIGetFolderNameProcedure {
    public static String getFolderName() {
        return FolderNavigator.getCurrentFolderName();
    }
}
