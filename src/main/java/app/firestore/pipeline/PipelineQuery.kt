/*
 * Holds a sequence of query stages, optimizes each against this query on first use and caches the
 * result. It then describes, evaluates or serializes that optimized list, and toProto turns each
 * stage into a proto stage with its name, serialized values and options.
 */
package app.firestore.pipeline

import app.query.QueryStage
import com.google.firebase.firestore.remote.d_2
import com.google.firestore.v1.Pipeline
import com.google.firestore.v1.StructuredPipeline
import core.FilterOptions
import evaluation.PipelineEvaluator
import model.PipelineRecord

class PipelineQuery(val remote: d_2, val serializer: LayersContainer, private val stages: ArrayList<QueryStage<*>>, val options: FilterOptions) {
    /**
     * Optimization runs once, lazily, so equals, hashCode and toString also trigger it on their
     * first call.
     */
    private val stagesLazy = lazy {
        buildList {
            for (stage in stages) {
                add(stage.optimize(this@PipelineQuery))
            }
        } }

    val stage: List<QueryStage<*>>
        get() = stagesLazy.value

    fun describe(): String {
        return stage.joinToString("|") { it.describe() }
    }

    /**
     * Each stage's output feeds the next; with no stages the input comes back unchanged.
     */
    fun evaluate(input: List<PipelineRecord>): List<PipelineRecord> =
        PipelineEvaluator(this).let { eval -> stage.fold(input) { docs, stage -> stage.run(eval, docs) } }

    fun toProto(): StructuredPipeline {
        val msgBuilder = StructuredPipeline.newBuilder()
        val pipeBuilder = Pipeline.newBuilder()
        val protoStages = stage.map { entry ->
            val sb = Pipeline.Stage.newBuilder()
            sb.c(entry.name)

            for (value in entry.valuesFor(serializer)) {
                sb.a(value)
            }

            entry.binder.register(sb::putOptions)

            sb.build()
        }
        pipeBuilder.a(protoStages)
        msgBuilder.a(pipeBuilder.build())
        return msgBuilder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PipelineQuery) return false
        // Only remote.a and the optimized stages count, while serializer and options are ignored;
        // hashCode mirrors the same two.
        return this.remote.a == other.remote.a &&
                stage == other.stage
    }
    override fun hashCode() = remote.a.hashCode() * 31 + stage.hashCode()
    override fun toString() = describe()
}
