// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	/**
	 * Unlike Bukkit, fields go unchecked; missing ones give null.
	 */
	public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }
	public String getVersion() { return (String) yml.get("version"); }
	public String getMain() { return (String) yml.get("main"); }
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) yml.get("commands"); }
}
