// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

public class Location {
	private double x, y, z;
	private float yaw, pitch;

	/**
	 * Takes no world, unlike Bukkit's constructor, which takes the world first.
	 */
	public Location(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }

	@Override
	public String toString() {
		return x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
