// Stand-in for Minecraft 1.20.1 (not its maker's code): named saved values of a few kinds, written to and read from bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public double getDouble(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		m_128359_(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public void put(String key, CompoundTag value) {
		values.put(key, value);
	}

	/**
	 * Uses its own layout rather than Minecraft's NBT format: an entry count, then a name, a kind
	 * byte from 0 to 3 and a value for each entry. These bytes are therefore not readable as NBT.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> e : values.entrySet()) {
			out.writeUTF(e.getKey());
			if (e.getValue() instanceof Double d) {
				out.writeByte(0);
				out.writeDouble(d);
			} else if (e.getValue() instanceof Boolean b) {
				out.writeByte(1);
				out.writeBoolean(b);
			} else if (e.getValue() instanceof String s) {
				out.writeByte(2);
				out.writeUTF(s);
			} else {
				out.writeByte(3);
				((CompoundTag) e.getValue()).write(out);
			}
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			int type = in.readByte();
			tag.values.put(key, type == 0 ? (Object) in.readDouble() : type == 1 ? (Object) in.readBoolean() : type == 2 ? in.readUTF() : read(in));
		}
		return tag;
	}
}
