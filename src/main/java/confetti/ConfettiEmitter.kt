/*
 * Creates one confetti particle each time the callback's onEmit fires, and keeps every particle
 * created in the particles list. Construction wires addConfetti into the callback. Each call picks
 * a random shape, sprite and color, and takes lifetime, fade-out, tilt and wobble from config. The
 * velocity comes from a speed and an angle drawn from the angle range. An empty shapes, sprites or
 * colors array makes Random.nextInt(0) throw.
 */
package confetti

import model.ConfettiShape
import model.EmitterConfig
import model.ParticleShape
import model.Vector2
import particle.ConfettiParticle
import ranges.ParticleRange
import ranges.SizeRange
import java.util.ArrayList
import java.util.Random
import kotlin.math.cos
import kotlin.math.sin

class ConfettiEmitter(
    val size: SizeRange,
    val angle: ParticleRange,
    val shapes: Array<ConfettiShape>,
    val sprites: Array<ParticleShape>,
    val colors: IntArray,
    val config: EmitterConfig,
    val callback: ConfettiCallback,
) {
    val random = Random()
    val gravity = Vector2(0F, 0.01F)
    val particles: ArrayList<ConfettiParticle> = ArrayList()
    init {
        callback.onEmit = this::addConfetti
    }
    private fun addConfetti() {
        val position = Vector2(size.min, size.max)
        val shape = shapes[random.nextInt(shapes.size)]
        val sprite = sprites[random.nextInt(sprites.size)]
        val color = colors[random.nextInt(colors.size)]
        val lifetime = config.lifetime
        val fadeOut = config.fadeOut

        val maxSpeed = angle.maxSpeed
        // With no maxSpeed the speed is fixed at minSpeed. Otherwise it is uniform in [minSpeed,
        // maxSpeed). For example, min 2 and max 6 with nextFloat 0.5 give 2 + 0.5 × 4 = 4.
        val speed = if (maxSpeed == null) {
            angle.minSpeed
        } else {
            val max = maxSpeed - angle.minSpeed
            (angle.random.nextFloat()) * max + angle.minSpeed
        }
        val maxAngle = angle.maxAngle
        // The angle is drawn like the speed and used as radians, uniform in [minAngle, maxAngle)
        // when maxAngle is set.
        val radian = if (maxAngle == null) {
            angle.minAngle
        } else {
            val max = maxAngle - angle.minAngle
            angle.minAngle + (angle.random.nextDouble()) * max
        }
        // Turns the polar speed and angle into x and y components. For example, speed 4 at 0
        // radians gives (4, 0), and at π/2 gives about (0, 4).
        val x = cos(radian).toFloat() * speed
        val y = speed * sin(radian).toFloat()
        val velocity = Vector2(x, y)
        // Each new particle starts with zero acceleration.
        val item = ConfettiParticle(position, color, shape, sprite, lifetime, fadeOut, Vector2(0F, 0F), velocity, config.tilt, config.wobble)
        particles.add(item)
    }
}
