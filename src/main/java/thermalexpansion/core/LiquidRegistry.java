/*
 * Keeps a static table of extra liquid properties: light level, viscosity and compressibility. The
 * table is keyed by each liquid's item ID and meta. A static block seeds it with lava and water
 * when the class loads. Registration is first-come: a second entry for the same key is refused.
 * The getters treat a null stack or an unknown key as 0 or false instead of failing.
 */
package thermalexpansion.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.liquids.LiquidStack;

public class LiquidRegistry {
	
    public static class LiquidData 
    {
    	
    	final int liquidId;
    	final int liquidMeta;
    	final int light;
    	final int viscosity;
    	final boolean isCompressible;
    	
    	public LiquidData(int liquidId, int liquidMeta, int light, int viscosity, boolean isCompressible) {
    		
    		this.liquidId = liquidId;
    		this.liquidMeta = liquidMeta;
    		this.light = light;
    		this.viscosity = viscosity;
    		this.isCompressible = isCompressible;
    	}
    	
    	public LiquidData(LiquidStack liquid, int light, int viscosity, boolean isCompressible) {
    		
    		this.liquidId = liquid.itemID;
    		this.liquidMeta = liquid.itemMeta;
    		this.light = light;
    		this.viscosity = viscosity;
    		this.isCompressible = isCompressible;
    	}
    }

	public static final LiquidStack LAVA = new LiquidStack(PropsCore.LAVA_ID, 0);
	public static final LiquidStack WATER = new LiquidStack(PropsCore.WATER_ID, 0);
	
	/**
	 * The keys are Arrays.asList pairs, whose equals and hashCode compare elements, so a freshly
	 * built list with the same ID and meta finds the stored entry.
	 */
	private static Map<List<Integer>, LiquidData> liquidMap = new HashMap<List<Integer>, LiquidData>();
	
	static {
		registerLiquid(LAVA, 15, 80, false);
		registerLiquid(WATER, 0, 100, false);
	}
	
	/**
	 * A null liquid counts as registered.
	 */
	public static boolean liquidRegistered(LiquidStack liquid) {
		
		if (liquid == null) {
			return true;
		}
		LiquidData data = liquidMap.get(Arrays.asList(liquid.itemID, liquid.itemMeta));
		return data != null;
	}
	
	/**
	 * Returns false without overwriting if the liquid is null, if light or viscosity is negative,
	 * or if the ID and meta pair already has an entry. For example, registering water again after
	 * the static block keeps light 0 and viscosity 100.
	 */
	public static boolean registerLiquid(LiquidStack liquid, int light, int viscosity, boolean isCompressible) {
		
		if (liquid == null || light < 0 || viscosity < 0) {
			return false;
		}
		if (liquidRegistered(liquid)) {
			return false;
		}
		LiquidData data = new LiquidData(liquid, light, viscosity, isCompressible);
		liquidMap.put(Arrays.asList(liquid.itemID, liquid.itemMeta), data);
		return true;
	}

	/**
	 * Returns 0 for a null or unregistered liquid, so unknown liquids give no light.
	 */
	public static int getLiquidLightLevel(LiquidStack liquid) {
        
        if (liquid == null) return 0;
        
		LiquidData data = liquidMap.get(Arrays.asList(liquid.itemID, liquid.itemMeta));
		if (data == null) {
			return 0;
		}
		return data.light;
	}
	
	public static int getLiquidViscosity(LiquidStack liquid) {
        
        if (liquid == null) return 0;
        
		LiquidData data = liquidMap.get(Arrays.asList(liquid.itemID, liquid.itemMeta));
		if (data == null) {
			return 0;
		}
		return data.viscosity;
	}
	
	public static boolean isLiquidCompressible(LiquidStack liquid) {
        
        if (liquid == null) return false;
        
		LiquidData data = liquidMap.get(Arrays.asList(liquid.itemID, liquid.itemMeta));
		if (data == null) {
			return false;
		}
		return data.isCompressible;
	}
}
