/*
 * Sets the entity's colony_type player variable to "2" and syncs the changed variables; a null
 * entity leaves everything untouched.
 */
package oas.work.colony.procedures;

import net.minecraft.world.entity.Entity;

import oas.work.colony.network.ColonyModVariables;

public class SetColonyTypeTwoProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        {
            ColonyModVariables.PlayerVariables _vars = entity.getData(ColonyModVariables.PLAYER_VARIABLES);
            _vars.colony_type = "2";
            _vars.syncPlayerVariables(entity);
        }
    }
}
