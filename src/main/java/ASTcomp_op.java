/**
 * Emits one MIPS set instruction for a two-child comparison and returns a CompareValue that names
 * the register holding 1 or 0. The operators >, <, <=, >= and == map to sgt, slt, sle, sge and
 * seq. Any other operator or child count returns null. Both operands are evaluated before the left
 * one is checked, so the register for a literal left operand is taken after the right side has
 * taken its registers.
 */
public class ASTcomp_op extends SimpleNode {

	public ASTcomp_op(int id) {
		super(id);
	}

	public ASTcomp_op(Minimp p, int id) {
		super(p, id);
	}

	@Override
	public Object interpret() {

		if (jjtGetNumChildren() == 2){
			// The result register is not returned to the pool here; the CompareValue carries it to
			// callers such as ASTif_statement, ASTwhile_statement and ASTprint_op, which push it
			// back.
			String reg = regValues.pop();
			
			if(jjtGetValue().toString().equalsIgnoreCase(">")){
				Object res1 = jjtGetChild(0).interpret();
				String reg2 = jjtGetChild(1).interpret().toString();
				String reg1 = "";
				try{
					// For "3 > x", res1 "3" parses, so 3 is loaded into a fresh register. For "x >
					// 3", the left side is already a register string and the right "3" stays an
					// immediate.
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				asmBuffer.add("sgt " + reg + ", " + reg1 + ", " + reg2);
				// Returning reg1 and any "$" reg2 to the pool leaves only the result register
				// checked out.
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new CompareValue(reg);
			}
			if(jjtGetValue().toString().equalsIgnoreCase("<")){
				Object res1 = jjtGetChild(0).interpret();
				String reg2 = jjtGetChild(1).interpret().toString();
				String reg1 = "";
				try{
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				asmBuffer.add("slt " + reg + ", " + reg1 + ", " + reg2);
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new CompareValue(reg);
			}
			if(jjtGetValue().toString().equalsIgnoreCase("<=")){
				Object res1 = jjtGetChild(0).interpret();
				String reg2 = jjtGetChild(1).interpret().toString();
				String reg1 = "";
				try{
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				asmBuffer.add("sle " + reg + ", " + reg1 + ", " + reg2);
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new CompareValue(reg);
			}
			if(jjtGetValue().toString().equalsIgnoreCase(">=")){
				Object res1 = jjtGetChild(0).interpret();
				String reg2 = jjtGetChild(1).interpret().toString();
				String reg1 = "";
				try{
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				asmBuffer.add("sge " + reg + ", " + reg1 + ", " + reg2);
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new CompareValue(reg);
			}
			if(jjtGetValue().toString().equalsIgnoreCase("==")){
				Object res1 = jjtGetChild(0).interpret();
				String reg2 = jjtGetChild(1).interpret().toString();
				String reg1 = "";
				try{
					Integer.valueOf(res1.toString());
					reg1 = regValues.pop();
					asmBuffer.add("li " + reg1 + ", " + res1);
				}catch (Exception e){
					reg1 = res1.toString();
				}
				asmBuffer.add("seq " + reg + ", " + reg1 + ", " + reg2);
				regValues.push(reg1);
				if(reg2.startsWith("$")){ regValues.push(reg2); }
				return new CompareValue(reg);
			}
		}
		
		
		return null;
	}

}
