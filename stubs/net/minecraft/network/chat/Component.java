// Stand-in for Minecraft 1.20.1 (not Mojang's code): a text, literal or translated through the assets/<namespace>/lang/en_us.json files on the classpath
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Component {
	private static Map<String, String> lang;
	// key: the translation key of a translatable text (null for a literal one); text: a literal's text
	public final String key, text;

	private Component(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(null, text);
	}

	public static Component m_237115_(String key) {
		return new Component(key, null);
	}

	// a key with no translation reads as itself, as in the game
	public String getString() {
		return key == null ? text : lang().getOrDefault(key, key);
	}

	@Override
	public String toString() {
		return getString();
	}

	private static synchronized Map<String, String> lang() {
		if (lang == null) {
			lang = new HashMap<>();
			try {
				for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
					File[] namespaces = assets.getProtocol().equals("file") ? new File(assets.toURI()).listFiles() : null;
					for (File namespace : namespaces == null ? new File[0] : namespaces) {
						File file = new File(namespace, "lang/en_us.json");
						if (file.isFile())
							try (Reader reader = Files.newBufferedReader(file.toPath())) {
								JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
							}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("reading the language files", e);
			}
		}
		return lang;
	}
}
