package oas.work.colony.utils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Shared static selection over subfolders of BASE_PATH, sorted by path.
 */
public class FolderNavigator {

    public static final String BASE_PATH = "config/oas_work/Colony/";
    private static List<File> folders;
    private static int currentIndex = -1;

    // Initialisation
    static {
        // The first use of the class scans the directory.
        refreshFolders();
    }

    /**
     * Refreshes the list of folders by scanning the base directory.
     */
    public static void refreshFolders() {
        File baseDir = new File(BASE_PATH);
        if (baseDir.isDirectory()) {
            folders = Arrays.stream(baseDir.listFiles(File::isDirectory))
                    .sorted()
                    .collect(Collectors.toList());
            if (!folders.isEmpty()) {
                if (!isValidIndex()) {
                    currentIndex = 0; // Default to the first folder if no valid index
                }
            } else {
                currentIndex = -1; // Reset index for empty folder list
            }
        } else {
            folders = List.of(); // Empty list if base directory doesn't exist
            currentIndex = -1;
            System.out.println("Le répertoire de base est introuvable ou invalide.");
        }
    }

    /**
     * @return The name of the current folder or "No Folder" if none exist.
     */
    public static String getCurrentFolderName() {
        return isValidIndex() ? folders.get(currentIndex).getName() : "No Folder";
    }

    /**
     * @return The current folder as a File object.
     */
    public static File getCurrentFolder() {
        return isValidIndex() ? folders.get(currentIndex) : null;
    }

    /**
     * @return The 1-based index of the current folder for display purposes.
     */
    public static int getCurrentFolderIndex() {
        // Gives 0 when nothing is selected, since the index is then -1.
        return currentIndex + 1; // Convert to 1-based indexing for display
    }

    /**
     * @return The total number of folders available.
     */
    public static int getTotalFolders() {
        return folders.size();
    }

    /**
     * Moves to the next folder in the list, looping back to the first folder at the end.
     */
    public static void next() {
        if (!folders.isEmpty()) {
            // Example: index 2 of 3 folders becomes 0.
            currentIndex = (currentIndex + 1) % folders.size();
        }
    }

    /**
     * Moves to the previous folder in the list, looping to the last folder at the beginning.
     */
    public static void previous() {
        if (!folders.isEmpty()) {
            // Adding the size keeps the operand non-negative: index 0 of 3 gives (0 - 1 + 3) % 3 =
            // 2, where Java's % would give -1.
            currentIndex = (currentIndex - 1 + folders.size()) % folders.size();
        }
    }

    /**
     * Checks if the current index is valid.
     */
    private static boolean isValidIndex() {
        return currentIndex >= 0 && currentIndex < folders.size();
    }
}
