/*
 * Keeps a map from unit id to unit section, built from the game config that MmkvProvider holds as
 * a JSON string. readGameConfig parses that string anew on each call, and loadUnitItems rebuilds
 * the map from the result, skipping units that have no items.
 */
package com.game;

import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.ItemUnitSection;

import java.util.LinkedHashMap;

public abstract class GameConfigCache {
    public static final LinkedHashMap unitItems;

    public static void loadUnitItems() {
        GameConfig config = GameConfigCache.readGameConfig();
        // A missing or unparsable config leaves the map as it was instead of emptying it. An id
        // repeated in the config keeps its first position in the map but holds the later unit.
        if (config != null) {
            GameConfigCache.unitItems.clear();
            for (ItemUnitSection unit : config.getUnits()) {
                if (unit.getItems().isEmpty()) {
                    continue;
                }
                GameConfigCache.unitItems.put(unit.getId(), unit);
            }
        }
    }

    /** Rebuilds the unit map from the config just stored. */
    public static void reload() {
        loadUnitItems();
    }

    public static GameConfig readGameConfig() {
        try {
            MmkvProvider provider = MmkvProvider.INSTANCE;
            String cachedConfig = (String) MmkvProvider.configKey.getValue(provider, MmkvProvider.properties[0]);
            GameConfig parsed = null;
            if (cachedConfig != null) {
                parsed = (GameConfig) com.common.DeviceUtils.getService(GameConfig.class).fromJson(cachedConfig);
            }
            return parsed;
        } catch (Exception e) {
            return null;
        }
    }

    /** The cached game config, or null (readGameConfig). */
    public static GameConfig getConfig() {
        // Parses the stored string again on every call; nothing is cached here.
        return readGameConfig();
    }

    static {
        unitItems = new LinkedHashMap();
    }
}
