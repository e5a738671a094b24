/*
 * Writes folderName into the entity's colony player variable and syncs it. It then logs the name
 * passed in and the value read back after the sync.
 */
package oas.work.colony.procedures;

import net.minecraft.world.entity.Entity;

import oas.work.colony.ColonyMod;
import oas.work.colony.network.ColonyModVariables;

public class TownForgeGUIChooseProcedure {
    public static void execute(Entity entity, String folderName) {

        // A null entity returns early, so nothing is stored or logged.
        if (entity == null) {
            return;
        }

            ColonyModVariables.PlayerVariables _vars = entity.getData(ColonyModVariables.PLAYER_VARIABLES);
            _vars.colony = folderName;
            _vars.syncPlayerVariables(entity);

        ColonyMod.LOGGER.info("Colony set to: " + folderName);
        ColonyMod.LOGGER.info(entity.getData(ColonyModVariables.PLAYER_VARIABLES).colony);
    }
}
