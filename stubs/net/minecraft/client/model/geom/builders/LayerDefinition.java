// Stand-in for the host (Minecraft): a model's part tree as a mod defines it, baked into parts on use.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(PartDefinition root) {
	public static LayerDefinition create(PartDefinition root) {
		return new LayerDefinition(root);
	}

	public ModelPart bakeRoot() {
		return this.root.bake();
	}
}
