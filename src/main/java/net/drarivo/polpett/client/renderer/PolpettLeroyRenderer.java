/*
 * Draws the Leroy entity as a Modelpolpett-based body, shrunk to 0.8 and textured with one base
 * image, then stacks overlay layers that are added in the constructor. One layer always draws the
 * bulb texture. Every other layer calls a static procedure with the entity on each frame and draws
 * its own texture over the same model only when that procedure returns true. These layers cover
 * three levels each of tail, gill, ear, mandible, wing and antler, plus a set of hats. The nested
 * AnimatedModel poses the shared model by resetting every part and playing the walk clip, then
 * runs Modelpolpett's own setup on top of that pose.
 */
package net.drarivo.polpett.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.drarivo.polpett.client.model.Modelpolpett;
import net.drarivo.polpett.client.model.animations.polpettAnimation;
import net.drarivo.polpett.entity.PolpettLeroyEntity;
import net.drarivo.polpett.procedures.AntlerLevel1Procedure;
import net.drarivo.polpett.procedures.AntlerLevel2Procedure;
import net.drarivo.polpett.procedures.AntlerLevel3Procedure;
import net.drarivo.polpett.procedures.EarLevel1Procedure;
import net.drarivo.polpett.procedures.EarLevel2Procedure;
import net.drarivo.polpett.procedures.EarLevel3Procedure;
import net.drarivo.polpett.procedures.GillLevel1Procedure;
import net.drarivo.polpett.procedures.GillLevel2Procedure;
import net.drarivo.polpett.procedures.GillLevel3Procedure;
import net.drarivo.polpett.procedures.MandibleLevel1Procedure;
import net.drarivo.polpett.procedures.MandibleLevel2Procedure;
import net.drarivo.polpett.procedures.MandibleLevel3Procedure;
import net.drarivo.polpett.procedures.PolpettWearingBlueWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingCreeperHeadProcedure;
import net.drarivo.polpett.procedures.PolpettWearingGreenWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingGreyWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingMelonProcedure;
import net.drarivo.polpett.procedures.PolpettWearingPinkWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingPlayerHeadProcedure;
import net.drarivo.polpett.procedures.PolpettWearingPumpkinProcedure;
import net.drarivo.polpett.procedures.PolpettWearingRedWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingSkullProcedure;
import net.drarivo.polpett.procedures.PolpettWearingWitherSkullProcedure;
import net.drarivo.polpett.procedures.PolpettWearingZombieHeadProcedure;
import net.drarivo.polpett.procedures.TailLevel1Procedure;
import net.drarivo.polpett.procedures.TailLevel2Procedure;
import net.drarivo.polpett.procedures.TailLevel3Procedure;
import net.drarivo.polpett.procedures.WingLevel1Procedure;
import net.drarivo.polpett.procedures.WingLevel2Procedure;
import net.drarivo.polpett.procedures.WingLevel3Procedure;

/**
 * The model type is Modelpolpett, but the instance handed to MobRenderer is the AnimatedModel
 * subclass. Every layer's m_117386_() call therefore reaches that animated model, already posed
 * for the current frame.
 */
public class PolpettLeroyRenderer extends MobRenderer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>> {
	public PolpettLeroyRenderer(EntityRendererProvider.Context context) {
		// The part tree is baked from Modelpolpett.LAYER_LOCATION through the provider context and
		// wrapped in AnimatedModel, so base body and overlays share one tree. The 0.3f is the
		// shadow radius that MobRenderer takes as its third argument.
		super(context, new PolpettLeroyRenderer.AnimatedModel(context.m_174023_(Modelpolpett.LAYER_LOCATION)), 0.3f);
		// Bulb layer. Unlike every later layer it has no condition and uses RenderType.m_110488_
		// rather than m_110458_, so the bulb texture is drawn over the body on every frame with
		// different render settings from the conditional overlays.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			// The ResourceLocation is built once, when this layer object is created, and reused on
			// every frame instead of being rebuilt per draw.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_bulb.png");

			// Called once per frame for each drawn entity with the same values as the body pass.
			// Only the pose stack, buffers, packed light and entity are read here; the swing, tick
			// and head arguments go unused because the parent model has already been posed.
			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				// Fetches a vertex consumer bound to this texture's render type; the model call
				// below writes its vertices into it.
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				// Redraws the parent model's geometry with the overlay texture, using the frame's
				// packed light and an overlay value from LivingEntityRenderer.m_115338_ with 0F as
				// its second argument. The four 1.0f values are full red, green, blue and alpha
				// multipliers, so the texture keeps its own colours and transparency.
				this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
			}
		});
		// Tail level 3 overlay. This is the pattern every conditional layer below follows: ask one
		// procedure about the entity, and only on true fetch a m_110458_ buffer and redraw the
		// model with this texture; on false the layer draws nothing that frame.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_tail3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Evaluated each frame for each drawn entity, so the procedure runs as often as
				// the entity is rendered, not once per tick.
				if (TailLevel3Procedure.execute(entity)) {
					// The buffer is fetched only inside the true branch, so a layer whose check
					// fails never asks the buffer source for anything.
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Tail level 2 is checked independently of level 3. This renderer does not make the levels
		// exclusive: if both procedures return true, both textures are drawn, and this layer sits
		// after level 3's in the order they were added.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_tail2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (TailLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Tail level 1 closes the tail group. The tail, gill, ear, mandible and wing groups are
		// each added from level 3 down to level 1, so when several levels of one part pass, the
		// lowest level's layer comes last.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_tail1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Same shape as the tail checks above: one boolean per level, with no state
				// carried between layers.
				if (TailLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Gill group, level 3 first, with its own three procedures and textures under the
		// polpett_leroy_ prefix.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_gill3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (GillLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Gill level 2. Like every conditional layer, it draws on top of whatever earlier layers
		// have already drawn this frame.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_gill2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (GillLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Gill level 1, last of the gill group.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_gill1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (GillLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Ear group, again added from level 3 down to level 1.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_ear3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (EarLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Ear level 2, checked independently of the other two ear levels.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_ear2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (EarLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Ear level 1, last of the ear group.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_ear1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (EarLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Mandible group, added in the same descending order as tail, gill and ear.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_mandible3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (MandibleLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Mandible level 2, gated only by its own procedure.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_mandible2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (MandibleLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Mandible level 1, last of the mandible group.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_mandible1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (MandibleLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Wing group, the last part group added in descending order; the antler group further down
		// is added in the opposite order.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_wing3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (WingLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Wing level 2, drawn only when its procedure returns true for this entity.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_wing2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (WingLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Wing level 1, last of the wing group.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_wing1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (WingLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// First hat layer. The hat textures use the polpett_ prefix rather than polpett_leroy_,
		// but they are still drawn onto this renderer's model with the same pose and light as the
		// body.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_pumpkin_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingPumpkinProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Melon hat. It is checked independently of the pumpkin layer, so this renderer alone does
		// not stop both hats from drawing in the same frame.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_melon_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingMelonProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Skull hat, gated by its own wearing procedure.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_skull_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingSkullProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Wither skull hat. It is the last hat added before the antler layers, which sit between
		// these hats and the head and wool hats that follow.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_wither_skull_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingWitherSkullProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Antler levels are added in ascending order 1, 2, 3, the reverse of the other part
		// groups. When more than one antler check passes, level 3's layer is the last of the
		// three.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_antler1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (AntlerLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Antler level 2, checked on its own like every other level.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_antler2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (AntlerLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Antler level 3, the last of the antler group.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_leroy_antler3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (AntlerLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Player head hat. It uses the fixed polpett_player_head_hat texture named here; this
		// layer reads nothing from the entity beyond the procedure's true or false.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_player_head_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingPlayerHeadProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Zombie head hat, gated by its own procedure.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_zombie_head_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingZombieHeadProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Creeper head hat, the last of the mob head hats.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_creeper_head_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingCreeperHeadProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// The wool hat layers start here, one per colour, each with its own procedure and texture.
		// Every one is checked separately, so two colours would both draw if both procedures
		// returned true.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_blue_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingBlueWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Green wool hat, same pattern as the blue one above.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_green_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingGreenWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Red wool hat.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_red_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingRedWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Pink wool hat.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_pink_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingPinkWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
		// Grey wool hat. It is the last layer added, so it follows every other overlay in the
		// layer list.
		this.m_115326_(new RenderLayer<PolpettLeroyEntity, Modelpolpett<PolpettLeroyEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_grey_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
					float ageInTicks, float netHeadYaw, float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingGreyWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0F), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	/**
	 * Runs before the body and its layers are drawn, within the same pose stack. The scale
	 * therefore applies to the overlays as well as the base model, which keeps them aligned.
	 */
	@Override
	protected void m_7546_(PolpettLeroyEntity entity, PoseStack poseStack, float partialTickTime) {
		// Uniform shrink on all three axes. For example, a part 10 units long is drawn 8 units
		// long, and this multiplies with any scale already on the stack.
		poseStack.m_85841_(0.8f, 0.8f, 0.8f);
	}

	/**
	 * Base body texture, used for the main model pass that the layers then draw over.
	 */
	@Override
	public ResourceLocation m_5478_(PolpettLeroyEntity entity) {
		// A new ResourceLocation is built on each call, always with the same value; nothing here
		// varies the base texture per entity.
		return new ResourceLocation("polpett_mod:textures/entities/polpett_leroy.png");
	}

	/**
	 * Wraps Modelpolpett so that a HierarchicalModel helper can run keyframe animation on the same
	 * part tree before Modelpolpett's own setup is applied.
	 */
	private static final class AnimatedModel extends Modelpolpett<PolpettLeroyEntity> {
		/**
		 * The same tree passed to Modelpolpett's constructor, kept here so the helper can report
		 * it as its root.
		 */
		private final ModelPart root;
		/**
		 * This field initializer runs before the constructor body assigns root. It still works
		 * because m_142109_ reads AnimatedModel.this.root each time it is called, which only
		 * happens after construction, rather than copying the value at creation time.
		 */
		private final HierarchicalModel<PolpettLeroyEntity> animator = new HierarchicalModel<PolpettLeroyEntity>() {
			// Hands the helper the shared tree, so any animation it applies lands directly on the
			// parts that Modelpolpett and every layer draw.
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			// Poses the tree for one frame: reset first, then apply the walk clip.
			@Override
			public void m_6973_(PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part reachable from the root is returned to its resting pose first.
				// Without this step, animated offsets from earlier frames would build up under the
				// new ones.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Applies the walk clip from polpettAnimation, driven by limbSwing and
				// limbSwingAmount, with the two 1f values as the call's remaining factors; the
				// other parameters are not used by the clip.
				this.m_267799_(polpettAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		/**
		 * Passes the baked root up to Modelpolpett and keeps a reference, so the helper and the
		 * parent class work on one shared tree rather than two copies.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			// Must be set before any setup call; construction finishes here, and the helper does
			// not read root until a frame is posed.
			this.root = root;
		}

		/**
		 * The order of the two calls matters. The helper resets and animates the parts first, then
		 * Modelpolpett's setup runs on top; calling super first would let the reset erase whatever
		 * it sets.
		 */
		@Override
		public void m_6973_(PolpettLeroyEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Resets the parts and applies the walk clip, using the same arguments the renderer
			// passed in.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Modelpolpett's own setup then runs over the animated pose and gets the last word on
			// any part it touches.
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
