// Stand-in for Cling's org.fourthline.cling.model.action.ActionInvocation (cling-core is not served
// by the registry): one call of a service action, its input values and, once answered, its output.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Action;

public class ActionInvocation {
    private final Action action;
    private final Map<String, String> input = new LinkedHashMap<>();
    private final Map<String, String> output = new LinkedHashMap<>();

    public ActionInvocation(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setInput(String name, Object value) {
        // Accepts any name and turns null into an empty string; Cling's setInput rejects argument
        // names the action does not declare as inputs.
        input.put(name, value == null ? "" : value.toString());
    }

    public String getInput(String name) {
        return input.get(name);
    }

    public void setOutput(String name, String value) {
        output.put(name, value);
    }

    public String getOutput(String name) {
        return output.get(name);
    }
}
