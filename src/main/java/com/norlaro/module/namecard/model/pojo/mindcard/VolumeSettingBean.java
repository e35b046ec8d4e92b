package com.norlaro.module.namecard.model.pojo.mindcard;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 批量设置(移入分组)时选中的名片 id，经 Intent 交给 TheBatchGroupActivity
 */
public class VolumeSettingBean implements Serializable {
    private HashMap<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = new HashMap<>(map);
    }
}
