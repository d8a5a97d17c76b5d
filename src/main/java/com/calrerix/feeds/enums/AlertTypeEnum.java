/*
 * Maps short three-letter alert codes to an alert type, each carrying a readable description and a
 * numeric priority. Incoming code strings go through getType, which scans the constants in
 * declaration order and returns the first whose code matches exactly, or UNKNOWN when none does.
 * The code, description and priority live in fields set by the constructor, but public setters can
 * replace them at run time. Because each constant is a single shared instance, such a change is
 * seen by every caller and alters what later getType calls match. The priority numbers run from 0
 * for UNKNOWN to 128 for the last constant, one higher at each step.
 */
package com.calrerix.feeds.enums;

/**
 * Enum for alert types and associated metadata.
 *
 *
 */
public enum AlertTypeEnum
{

	/**
	 * UNKNOWN is both the first constant and the fallback of getType, so an unrecognised or null
	 * code ends up here with priority 0 rather than as null.
	 */
	UNKNOWN("UKN", "Unknown", 0),
	/**
	 * Each constant takes its code, its display text and its priority, in that order; a new
	 * constant must keep this argument order to be found by getType and shown by getDesc.
	 */
	TORNADO_WARNING("TOW", "Tornado Warning", 1),
    SEVERE_THUNDERSTORM_WARNING("SVW", "Severe Thunderstorm Warning", 2),
    FLASH_FLOOD_WARNING("FFW", "Flash Flood Warning", 3),
    TSUNAMI_WARNING("TSW", "Tsunami Warning", 4),
    INLAND_HURRICANE_WARNING("HIW", "Inland Hurricane Warning", 5),
    HURRICANE_FORCE_WIND_WARNING("HFW", "Hurricane Force Wind Warning", 6),
    HURRICANE_WARNING("HUW", "Hurricane Warning", 7),
    TYPHOON_WARNING("TYW", "Typhoon Warning", 8),
    EXTREME_WIND_WARNING("EWW", "Extreme Wind Warning", 9),
    STORM_WARNING("SRW", "Storm Warning", 10),
    BLIZZARD_WARNING("BZW", "Blizzard Warning", 11),
    ICE_STORM_WARNING("ISW", "Ice Storm Warning", 12),
    HEAVY_SNOW_WARNING("HSW", "Heavy Snow Warning", 13),
    TROPICAL_STORM_WARNING("TRW", "Tropical Storm Warning", 14),
    WINTER_STORM_WARNING("WSW", "Winter Storm Warning", 15),
    INLAND_TROPICAL_STORM_WARNING("TIW", "Inland Tropical Storm Warning", 16),
    COASTAL_FLOOD_WARNING("CFW", "Coastal Flood Warning", 17),
    LAKESHORE_FLOOD_WARNING("LSW", "Lakeshore Flood Warning", 18),
    HIGH_SURF_WARNING("SUW", "High Surf Warning", 19),
    AREAL_FLOOD_WARNING("FAW", "Areal Flood Warning", 20),
    FLOOD_WARNING("FLW", "Flood Warning", 21),
    HIGH_WIND_WARNING("HWW", "High Wind Warning", 22),
    LAKE_EFFECT_SNOW_WARNING("LEW", "Lake Effect Snow Warning", 23),
    EXCESSIVE_HEAT_WARNING("EHW", "Excessive Heat Warning", 24),
    FIRE_WEATHER_WARNING("FWW", "Fire Weather Warning", 25),
    EXTREME_COLD_WARNING("ECW", "Extreme Cold Warning", 26),
    WIND_CHILL_WARNING("WCW", "Wind Chill Warning", 27),
    AVALANCHE_WARNING("AVW", "Avalanche Warning", 28),
    DUST_STORM_WARNING("DSW", "Dust Storm Warning", 29),
    HARD_FREEZE_WARNING("HZW", "Hard Freeze Warning", 30),
    FREEZE_WARNING("FZW", "Freeze Warning", 31),
    GALE_WARNING("GLW", "Gale Warning", 32),
    FLASH_FLOOD_STATEMENT("FFS", "Flash Flood Statement", 33),
    SPECIAL_MARINE_WARNING("MAW", "Special Marine Warning", 34),
    TORNADO_STATEMENT("TOS", "Tornado Statement", 35),
    SEVERE_THUNDERSTORM_STATEMENT("SVS", "Severe Thunderstorm Statement", 36),
    HAZARDOUS_SEAS_WARNING("SEW", "Hazardous Seas Warning", 37),
    ASHFALL_WARNING("AFW", "Ashfall Warning", 38),
    MARINE_ASHFALL_WARNING("MHW", "Marine Ashfall Warning", 39),
    TORNADO_WATCH("TOA", "Tornado Watch", 40),
    SEVERE_THUNDERSTORM_WATCH("SVA", "Severe Thunderstorm Watch", 41),
    FLASH_FLOOD_WATCH("FFA", "Flash Flood Watch", 42),
    HURRICANE_WATCH("HUA", "Hurricane Watch", 43),
    TYPHOON_WATCH("TYA", "Typhoon Watch", 44),
    HURRICANE_STATEMENT("HUS", "Hurricane Statement", 45),
    TYPHOON_STATEMENT("TYS", "Typhoon Statement", 46),
    SNOW_AND_BLOWING_SNOW_ADVISORY("SBY", "Snow and Blowing Snow Advisory", 47),
    TSUNAMI_ADVISORY("TSY", "Tsunami Advisory", 48),
    STORM_WATCH("SRA", "Storm Watch", 49),
    FREEZING_RAIN_ADVISORY("ZRY", "Freezing Rain Advisory", 50),
    HEAVY_FREEZING_SPRAY_ADVISORY("UPY", "Heavy Freezing Spray Advisory", 51),
    FREEZING_SPRAY_ADVISORY("ZYY", "Freezing Spray Advisory", 52),
    SLEET_WARNING("IPW", "Sleet Warning", 53),
    SLEET_ADVISORY("IPY", "Sleet Advisory", 54),
    WINTER_WEATHER_ADVISORY("WWY", "Winter Weather Advisory", 55),
    LAKE_EFFECT_AND_BLOWING_SNOW_ADVISORY("LBY", "Lake Effect & Blowing Snow Advisory", 56),
    LAKE_EFFECT_SNOW_ADVISORY("LEY", "Lake Effect Snow Advisory", 57),
    HEAT_ADVISORY("HTY", "Heat Advisory", 58),
    WIND_CHILL_ADVISORY("WCY", "Wind Chill Advisory", 59),
    AREAL_FLOOD_ADVISORY("FAY", "Areal Flood Advisory", 60),
    COASTAL_FLOOD_ADVISORY("CFY", "Coastal Flood Advisory", 61),
    FLOOD_ADVISORY("FLY", "Flood Advisory", 62),
    HIGH_SURF_ADVISORY("SUY", "High Surf Advisory", 63),
    LAKESHORE_FLOOD_ADVISORY("LSY", "Lakeshore Flood Advisory", 64),
    BLOWING_SNOW_ADVISORY("BSY", "Blowing Snow Advisory", 65),
    SNOW_ADVISORY("SNY", "Snow Advisory", 66),
    HEAVY_FREEZING_SPRAY_WARNING("UPW", "Heavy Freezing Spray Warning", 67),
    HEAVY_FREEZING_SPRAY_WATCH("UPA", "Heavy Freezing Spray Watch", 68),
    BRISK_WIND_ADVISORY("BWY", "Brisk Wind Advisory", 69),
    DENSE_SMOKE_ADVISORY("SMY", "Dense Smoke Advisory", 70),
    MARINE_DENSE_SMOKE_ADVISORY("MSY", "Marine Dense Smoke Advisory", 71),
    SMALL_CRAFT_ADVISORY("SCY", "Small Craft Advisory ", 72),
    DENSE_FOG_ADVISORY("FGY", "Dense Fog Advisory", 73),
    MARINE_DENSE_FOG_ADVISORY("MFY", "Marine Dense Fog Advisory", 74),
    MARINE_WEATHER_STATEMENT("MAS", "Marine Weather Statement", 75),
    HAZARDOUS_SEAS_WATCH("SEA", "Hazardous Seas Watch", 76),
    LAKE_WIND_ADVISORY("LWY", "Lake Wind Advisory", 77),
    WIND_ADVISORY("WIY", "Wind Advisory", 78),
    BLOWING_DUST_ADVISORY("DUY", "Blowing Dust Advisory", 79),
    FROST_ADVISORY("FRY", "Frost Advisory", 80),
    ASHFALL_ADVISORY("AFY", "Ashfall Advisory", 81),
    MARINE_ASHFALL_ADVISORY("MHY", "Marine Ashfall Advisory", 82),
    HYDROLOGIC_ADVISORY("HYY", "Hydrologic Advisory", 83),
    FREEZING_FOG_ADVISORY("ZFY", "Freezing Fog Advisory", 84),
    AIR_STAGNATION_ADVISORY("ASY", "Air Stagnation Advisory", 85),
    TSUNAMI_WATCH("TSA", "Tsunami Watch", 86),
    COASTAL_FLOOD_WATCH("CFA", "Coastal Flood Watch", 87),
    LAKESHORE_FLOOD_WATCH("LSA", "Lakeshore Flood Watch", 88),
    AREAL_FLOOD_WATCH("FAA", "Areal Flood Watch", 89),
    FLOOD_WATCH("FLA", "Flood Watch", 90),
    BLIZZARD_WATCH("BZA", "Blizzard Watch", 91),
    HURRICANE_FORCE_WIND_WATCH("HFA", "Hurricane Force Wind Watch", 92),
    INLAND_HURRICANE_WATCH("HIA", "Inland Hurricane Watch", 93),
    TROPICAL_STORM_WATCH("TRA", "Tropical Storm Watch", 94),
    INLAND_TROPICAL_STORM_WATCH("TIA", "Inland Tropical Storm Watch", 95),
    GALE_WATCH("GLA", "Gale Watch", 96),
    HARD_FREEZE_WATCH("HZA", "Hard Freeze Watch", 97),
    WINTER_STORM_WATCH("WSA", "Winter Storm Watch", 98),
    LAKE_EFFECT_SNOW_WATCH("LEA", "Lake Effect Snow Watch", 99),
    HIGH_WIND_WATCH("HWA", "High Wind Watch", 100),
    EXCESSIVE_HEAT_WATCH("EHA", "Excessive Heat Watch", 101),
    EXTREME_COLD_WATCH("ECA", "Extreme Cold Watch", 102),
    WIND_CHILL_WATCH("WCA", "Wind Chill Watch", 103),
    FREEZE_WATCH("FZA", "Freeze Watch", 104),
    FIRE_WEATHER_WATCH("FWA", "Fire Weather Watch", 105),
    AVALANCHE_WATCH("AVA", "Avalanche Watch", 106),
    EARTHQUAKE_WARNING("EQW", "Earthquake Warning", 107),
    LAW_ENFORCEMENT_WARNING("LEM", "Law Enforcement Warning", 108),
    LOCAL_AREA_EMERGENCY("LAE", "Local Area Emergency", 109),
    TELEPHONE_OUTAGE_911("TOE", "911 Telephone Outage", 110),
    HAZARDOUS_MATERIALS_WARNING("HMW", "Hazardous Materials Warning", 111),
    RADIOLOGICAL_HAZARD_WARNING("RHW", "Radiological Hazard Warning", 112),
    NUCLEAR_POWER_PLANT_WARNING("NUW", "Nuclear Power Plant Warning", 113),
    CIVIL_DANGER_WARNING("CDW", "Civil Danger Warning", 114),
    CIVIL_EMERGENCY_MESSAGE("CEM", "Civil Emergency Message", 115),
    EVACUATION_IMMEDIATE("EVI", "Evacuation - Immediate", 116),
    FROST_WARNING("FRW", "Frost Warning", 117),
    SHELTER_IN_PLACE_WARNING("SPW", "Shelter In Place Warning", 118),
    VOLCANO_WARNING("VOW", "Volcano Warning", 119),
    COASTAL_FLOOD_STATEMENT("CFS", "Coastal Flood Statement", 120),
    LAKESHORE_FLOOD_STATEMENT("LSS", "Lakeshore Flood Statement", 121),
    FLOOD_STATEMENT("FLS", "Flood Statement", 122),
    HYDROLOGIC_STATEMENT("HYS", "Hydrologic Statement", 123),
    SPECIAL_WEATHER_STATEMENT("SPS", "Special Weather Statement", 124),
    LOW_WATER_ADVISORY("LOY", "Low Water Advisory", 125),
    HYDROLOGIC_OUTLOOK("HYO", "Hydrologic Outlook", 126),
    CHILD_ABDUCTION_EMERGENCY("CAE", "Child Abduction Emergency", 127),
    ADMINISTRATIVE_MESSAGE("ADR", "Administrative Message", 128);

    
	/**
	 * Holds the three-letter code, not the constant's identifier: getName() on TORNADO_WARNING
	 * gives "TOW", while the inherited name() still gives "TORNADO_WARNING".
	 */
	private String name;
	/**
	 * Readable label returned by getDesc; getType never consults it.
	 */
	private String desc;
    /**
     * Priority as declared, from 0 to 128; nothing in this enum orders or compares by it, so any
     * meaning comes from callers.
     */
    private long priority;
    
    /**
     * Enum constructors run once per constant when the class initialises, so these are the
     * starting values until a setter changes them.
     */
    private AlertTypeEnum(String name, String desc, long priority) {
    	this.name = name;
    	this.desc = desc;
    	this.priority = priority;
    }
    
    /**
     * Linear scan over values(), which returns a fresh array on each call, so every lookup walks
     * up to all 129 constants.
     */
    public static AlertTypeEnum getType(String name) {
    	for (AlertTypeEnum type : AlertTypeEnum.values()) {
    		// Case-sensitive exact match: "tow" or " TOW" gives UNKNOWN, and a null argument also
    		// gives UNKNOWN since equals(null) is false; if two constants ever held the same code,
    		// the earlier one would win.
    		if (type.name.equals(name))
    			return type;
    	}
    	// Returned instead of null, so callers can use the result without a null check but cannot
    	// tell an unmatched code from the real code "UKN".
    	return UNKNOWN;
    }

	public String getName() {
		return name;
	}

	/**
	 * Changes the code on the shared constant for the whole program; afterwards getType finds this
	 * constant only by the new code, and the old code falls to UNKNOWN unless another constant
	 * holds it.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Replaces the label everywhere this constant is used; getType is unaffected.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Replaces the priority on the shared constant, so every later getPriority call on it sees the
	 * new value.
	 */
	public void setPriority(long priority) {
		this.priority = priority;
	}

	public long getPriority() {
		return priority;
	}

}
