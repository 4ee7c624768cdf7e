/*
 * Gate trigger that checks a tile's stored energy against one of four states fixed at
 * construction. The state also sets the texture index, the description, and whether a parameter is
 * offered. Contains and Space report having a parameter, but isTriggerActive never reads it.
 */
package thermalexpansion.core.triggers;

import buildcraft.api.gates.ITriggerParameter;
import buildcraft.api.gates.Trigger;
import buildcraft.api.power.IPowerProvider;
import buildcraft.api.power.IPowerReceptor;

import unnamed.any;

public class TriggerEnergyStored extends Trigger {

    public static enum State {

        Empty, Contains, Space, Full;
    }

    public State state;

    public TriggerEnergyStored(int id, State state) {

        super(id);
        this.state = state;
    }

    @Override
    public int getIndexInTexture() {

        // Ordinals follow declaration order, Empty 0 through Full 3, so reordering the enum moves
        // the icons.
        return state.ordinal();
    }

    @Override
    public boolean hasParameter() {

        return state == State.Contains || state == State.Space;
    }

    @Override
    public String getDescription() {

        switch (state) {
        case Empty:
            return "No Energy";
        case Contains:
            return "Energy Stored";
        case Space:
            return "Can Store Energy";
        // Full is the only state left for the default branch.
        default:
            return "Full Energy";
        }
    }

    @Override
    public boolean isTriggerActive(any tile, ITriggerParameter parameter) {

        // Tiles that are not IPowerReceptor, or whose provider is null, are never active.
        if (tile instanceof IPowerReceptor) {
            IPowerProvider powerProvider = ((IPowerReceptor) tile).getPowerProvider();
            if (powerProvider == null) {
                return false;
            }
            switch (state) {
            case Empty:
                if (powerProvider.getEnergyStored() == 0) {
                    return true;
                } else {
                    return false;
                }
            case Contains:
                if (powerProvider.getEnergyStored() != 0) {
                    return true;
                } else {
                    return false;
                }
            case Space:
                // Space is true while stored energy is below the maximum, such as 50 of 100; Full
                // needs exact equality with the maximum.
                if (powerProvider.getEnergyStored() < powerProvider.getMaxEnergyStored()) {
                    return true;
                } else {
                    return false;
                }
            case Full:
                if (powerProvider.getEnergyStored() == powerProvider.getMaxEnergyStored()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public String getTextureFile() {

        return "/thermalexpansion/gfx/gui/triggers.png";
    }
}
